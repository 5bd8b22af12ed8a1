/*
 * Backs project pages by fetching the /project/projectsall listing through ProjectDataService.
 * getAll returns the raw reply text and getAllProjects returns ProjectDTO objects. Each builds a
 * map with URL, user, password and port. Failures are printed and logged, and the result stays
 * null.
 */
package org.garretro.domain.spring.app.view.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.bean.ViewScoped;
import javax.inject.Named;

import jdk.internal.jline.internal.Log;

import org.garretro.domain.beans.project.service.ProjectDataService;
import org.garretro.domain.model.event.project.ProjectDTO;
import org.garretro.domain.spring.app.config.ApplicationConfiguration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Named
@Component
@ViewScoped
public class ProjectView extends ApplicationConfiguration {
		
	@Autowired
	ProjectDataService projectDataService;
	
	/**
	 * Passes the map to ProjectDataService.getClientRequest and turns any exception into null.
	 */
	public String get_All(Map<String, String> params) {
		String res = null;
		try {
			res = projectDataService.getClientRequest(params);
		} catch (Exception e) {
			e.printStackTrace();
			Log.error(e.getStackTrace());
		}		
		
		return res;
	}
	
	public String getAll() {
		String res = null;
		// url is never reassigned, so it is effectively final and the anonymous map's initializer
		// can capture it.
		String url = "http://localhost:8081/project/projectsall";
		try {
			final Map<String, String> params = new HashMap<String, String>(){
				private static final long serialVersionUID = -27506809676599901L;

				{
					put("url", 		url);
					put("user", 	"admin");
					put("password", "<password>");
					put("port", 	"8081");
		        }
		    };
		    res = get_All(params);
		} catch (Exception e) {
			e.printStackTrace();
			Log.error(e.getStackTrace());
		}		
		
		return res;
	}
	
	/**
	 * Uses the same parameters as getAll but calls getProjectAllRequest, which gives typed DTOs
	 * instead of raw text. On failure it returns null, not an empty list, so callers must handle
	 * both.
	 */
	public List<ProjectDTO> getAllProjects() {
		List<ProjectDTO> projects = null;
		String url = "http://localhost:8081/project/projectsall";
		try {
			final Map<String, String> params = new HashMap<String, String>(){{
					put("url", 		url);
					put("user", 	"admin");
					put("password", "<password>");
					put("port", 	"8081");
		        }
		    };
		    projects = projectDataService.getProjectAllRequest(params);
		} catch (Exception e) {
			e.printStackTrace();
			Log.error(e.getStackTrace());
		}		
		
		return projects;
	}

}
