/*
 * Holds application-wide display settings and a menu map as mutable static fields, so every
 * subclass and instance reads and writes the same values. It also offers two loaders: one reads a
 * Spring resource into a string, the other turns a JSON file into a string map. Both loaders catch
 * their I/O or parse failure, log it and return null, so callers must check for null.
 */
package org.garretro.domain.spring.app.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Logger;
import org.json.simple.parser.ParseException;
import org.garretro.domain.beans.base.service.JSONController;
import org.garretro.domain.cli.config.Config;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

public class ApplicationConfiguration {
	
	public static String TITLE 		= "GarreTro.Org - SAP JCO Navigator 2022";
	public static String ENVIRONMENT 	= "GarreTro.Org - SAP JCO Navigator 2022 Environment"; 
	public static String AUTHOR 		= "Jane Example";
	public static Double VERSION		= 1.01; 
	
	/**
	 * One static logger for the class, used only by the two loaders when they fail.
	 */
	private static Logger log 		= Config.setLogManager(ApplicationConfiguration.class);
	@Value("classpath:data/config.json")
	Resource resourceFile;
	@Autowired
    private ResourceLoader resourceLoader;

    /**
     * Resolves fileName through the injected ResourceLoader and reads it as UTF-8, joining lines
     * with "\n", so a trailing newline is lost: "a\nb\n" comes back as "a\nb". The resourceLoader
     * field is filled only when Spring creates the object; an instance made with new has it null.
     */
    public String getResourceAsString(String fileName) {
        String result = null;
        try {
            Resource resource = resourceLoader.getResource("" + fileName);
            // try-with-resources closes the reader and the stream even when reading throws.
            try (InputStream inputStream = resource.getInputStream();
            		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            	result = reader.lines().collect(Collectors.joining("\n"));
            }
        } catch (IOException e) {
        	log.debug(e);
            e.printStackTrace();
        }
        return result;
    }
	
	/**
	 * Static, so it needs no Spring context. Each call uses a new JSONController and returns null
	 * on IOException or ParseException.
	 */
	public static Map<String, String> getJSON(String fileName) {
		Map<String, String> items = null;
		try {
			items = (new JSONController()).getMapFromJSON(fileName);			
		} catch (IOException | ParseException e) {
			log.debug(e);
			e.printStackTrace();
		}
		return items;
	}
	
	/**
	 * The only instance accessor; it reads the same static VERSION as the static getters.
	 */
	public Double getVERSION() {
		return VERSION;
	}



	public static String getTITLE() {
		return TITLE;
	}

	/**
	 * The setters write static fields, so a change is seen by every view and controller that reads
	 * them, across all requests.
	 */
	public static void setTITLE(String title) {
		TITLE = title;
	}

	public static String getENVIRONMENT() {
		return ENVIRONMENT;
	}

	public static void setENVIRONMENT(String environment) {
		ENVIRONMENT = environment;
	}

	public static String getAUTHOR() {
		return AUTHOR;
	}

	public static void setAUTHOR(String author) {
		AUTHOR = author;
	}

	public static Map<String, String> getMenuLink() {
		return menuLink;
	}

	public static void setMenuLink(Map<String, String> menuLink) {
		ApplicationConfiguration.menuLink = menuLink;
	}

	public static void setVERSION(Double version) {
		VERSION = version;
	}
	
	/**
	 * Keys are menu labels and values are paths served by ProjectController under /project. The
	 * map is a HashMap, so its iteration order need not match the order of the puts.
	 */
	public static Map<String, String> menuLink = new HashMap<String, String>() {{
		put("API Projects Info", 	"/project/info");
		put("API Projects", 		"/project/projects");
		put("API Projects All", 	"/project/projectsall");
	}};
}
