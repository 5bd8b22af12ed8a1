/*
 * Exposes project-related endpoints under /project: greeting text, line-chart data, a fixed
 * country map, and lists of books and projects read through the services, plus a POST that saves a
 * project. BookService and ProjectService are injected, and DataService is built directly.
 */
package org.garretro.domain.spring.app.controllers.service.project;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garretro.domain.beans.book.service.BookService;
import org.garretro.domain.beans.chart.service.DataService;
import org.garretro.domain.beans.project.service.ProjectService;
import org.garretro.domain.database.project.ERP.database.entity.book.Book;
import org.garretro.domain.database.project.ERP.database.entity.project.Project;
import org.garretro.domain.service.country.CountryService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Configuration
@RequestMapping(value="/project")
@RestController
public class ProjectController {
	
	@Autowired
	BookService bookService;
	
	@Autowired
	ProjectService projectService;
		
	/**
	 * Created with new when the controller is built, so Spring does not create or manage this
	 * instance.
	 */
	DataService dataService = new DataService();
	
	CountryService countryService;
		
	/**
	 * Together with the class-level prefix this maps to /project/project/, not /project/.
	 */
	@RequestMapping("/project/")
	public String index() {
		return "Welcome from Project Controller";
	}
	
	@RequestMapping("/info")
	public String info() {
		return "Welcome from Project Controller";
	}
	
	@RequestMapping("/data")
	public Map<Integer, Double> getLineChartData() {
		return dataService.getLineChartData();
	}
	
	/**
	 * Builds a new fixed map on every call, {1=Test1, 2=Test2, 3=Test3}, and does not use
	 * countryService.
	 */
	@RequestMapping("/countries")
	public Map<Integer, String> getCountries() {
		return new HashMap<Integer, String>(){{
			put(1, "Test1");
			put(2, "Test2");
			put(3, "Test3");
		}};
	}
	
	@RequestMapping("/books")
	public List<Book> getBooks() {
		return bookService.findAll();
	}
	@RequestMapping("/projects")
	public List<Project> getProjects() {
		return projectService.findAll();
	}
	/**
	 * Calls the same findAll as /projects, so both paths return the same list.
	 */
	@RequestMapping("/projectsall")
	public List<Project> getProjectsLazy() {
		return projectService.findAll();
	}
	@PostMapping("/add")
	public void add(Project project) {
		projectService.save(project);
	}
}
