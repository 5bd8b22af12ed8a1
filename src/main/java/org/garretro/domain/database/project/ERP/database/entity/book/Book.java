/*
 * JPA entity for a book row: a database-generated id, a title and an author.
 */
package org.garretro.domain.database.project.ERP.database.entity.book;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Book {

	/**
	 * IDENTITY leaves id null on a new Book until the row is inserted, when the database assigns
	 * it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Title and author carry no mapping annotations, so they map to columns by default naming.
	 */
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
