/*
 * Spring service that passes a request's parameters unchanged to ProjectDataService and returns
 * the response body it fetches, adding no logic of its own.
 */
package org.garretro.domain.beans.bank.service;

import java.util.Map;

import org.garretro.domain.beans.project.service.ProjectDataService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BankDataService {

	@Autowired
	ProjectDataService projectDataService;

	public String getClientRequest(Map<String, String> params) {
		return projectDataService.getClientRequest(params);
	}
}
