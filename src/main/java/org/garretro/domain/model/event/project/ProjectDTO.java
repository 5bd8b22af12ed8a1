/*
 * Data holder for one project of a remote JSON list; Jackson fills id and name through the
 * setters.
 */
package org.garretro.domain.model.event.project;

public class ProjectDTO {

	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
