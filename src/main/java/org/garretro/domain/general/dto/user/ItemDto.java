/*
 * Plain data holder with the same id, title and author properties as Book, filled from a Book by
 * matching getter and setter names.
 */
package org.garretro.domain.general.dto.user;

public class ItemDto {

	private Integer id;
	private String title;
	private String author;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
