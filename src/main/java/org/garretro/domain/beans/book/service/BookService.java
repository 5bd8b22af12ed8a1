/*
 * Spring service that returns every Book row through ItemRepository's inherited findAll, with no
 * filtering or paging.
 */
package org.garretro.domain.beans.book.service;

import java.util.List;

import org.garretro.domain.database.project.ERP.database.entity.book.Book;
import org.garretro.domain.general.repository.ItemRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookService {

	@Autowired
	ItemRepository itemRepository;

	public List<Book> findAll() {
		return itemRepository.findAll();
	}
}
