/*
 * Backs a view that sends VAT-number checks through BankDataService. getVATID builds a request URL
 * with the encoded number and country code, packs it with connection settings into a parameter map
 * and hands that to get_All. Any failure is printed and logged, and the caller gets null.
 */
package org.garretro.domain.spring.app.view.bank;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.faces.bean.ViewScoped;
import javax.inject.Named;

import jdk.internal.jline.internal.Log;

import org.garretro.domain.beans.bank.service.BankDataService;
import org.garretro.domain.spring.app.config.ApplicationConfiguration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Named
@Component
@ViewScoped
public class BankView extends ApplicationConfiguration {
		
	@Autowired
	BankDataService bankDataService;		
	
	/**
	 * Passes the map to BankDataService.getClientRequest and turns any exception into a null
	 * result.
	 */
	public String get_All(Map<String, String> params) {
		String res = null;
		try {
			res = bankDataService.getClientRequest(params);
		} catch (Exception e) {
			e.printStackTrace();
			Log.error(e.getStackTrace());
		}		
		
		return res;
	}
	
	public String getVATID(String vatNumber, String countryCode) {
		String res = null;
		
		try {
			// String.valueOf turns a null argument into "null" before encoding. Encoding stops
			// spaces or "&" from breaking the query string: "DE 1" becomes "DE+1".
			final String url = "http://ec.europa.eu/taxation_customs/vies/checkVatTestService.wsdl?vatNumber="
					+ URLEncoder.encode(String.valueOf(vatNumber), "UTF-8")
					+ "&countryCode=" + URLEncoder.encode(String.valueOf(countryCode), "UTF-8");
			// vatNumber and countryCode also go into the map raw, next to the URL that holds their
			// encoded forms.
			final Map<String, String> params = new HashMap<String, String>(){
				private static final long serialVersionUID = -23106809676599901L;

				{
					put("url", 		url);
					put("user", 	"admin");
					put("password", "<password>");
					put("port", 	"8081");
					put("vatNumber", 	vatNumber);
					put("countryCode", 	countryCode);
		        }
		    };
		    res = get_All(params);
		} catch (Exception e) {
			e.printStackTrace();
			Log.error(e.getStackTrace());
		}		
		return res;
	}

}
