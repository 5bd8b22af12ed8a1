/*
 * Spring Data JPA repository for Book rows keyed by Integer id; every method is inherited.
 */
package org.garretro.domain.general.repository;

import org.garretro.domain.database.project.ERP.database.entity.book.Book;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ItemRepository extends JpaRepository<Book, Integer> {
}
