/*
 * Spring Data JPA repository for Project rows keyed by Integer id; every method is inherited.
 */
package org.garretro.domain.general.repository;

import org.garretro.domain.database.project.ERP.database.entity.project.Project;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ProjectRepository extends JpaRepository<Project, Integer> {
}
