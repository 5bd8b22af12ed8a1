/*
 * Answers both the root path and /info with the same small HTML snippet: the shared title, a line
 * break, then a link to index.xhtml.
 */
package org.garretro.domain.spring.app.controllers.service.main;

import org.garretro.domain.spring.app.view.config.ApplicationConfigurationView;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class LC2MainController {
	
	/**
	 * Made with new instead of injected, so this view is not the Spring-managed bean. getTITLE is
	 * static, so the reply shows whatever TITLE holds right now.
	 */
	ApplicationConfigurationView view = new ApplicationConfigurationView();
	 
	 @RequestMapping("/")
	 public String index() {
		 return new StringBuilder()
				 .append(view.getTITLE())
				 .append("<br>")
				 .append("<a href=\"index.xhtml\">Home</a>")
				 .toString();
	 }
	 
	 @RequestMapping("/info")
	 public String info() {
		 return new StringBuilder()
				 .append(view.getTITLE())
				 .append("<br>")
				 .append("<a href=\"index.xhtml\">Home</a>")
				 .toString();
	 }

}
