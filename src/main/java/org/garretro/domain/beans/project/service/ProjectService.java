/*
 * Spring service that lists and saves Project rows through ProjectRepository.
 */
package org.garretro.domain.beans.project.service;

import java.util.List;

import org.garretro.domain.database.project.ERP.database.entity.project.Project;
import org.garretro.domain.general.repository.ProjectRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProjectService {

	@Autowired
	ProjectRepository projectRepository;

	public List<Project> findAll() {
		return projectRepository.findAll();
	}

	/**
	 * Use the returned instance: for a new project, the insert fills its id from the identity
	 * column.
	 */
	public Project save(Project project) {
		return projectRepository.save(project);
	}
}
