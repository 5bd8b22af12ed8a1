/*
 * Serves one item over REST: a GET on /items/{id} looks the id up in the item repository and, when
 * a row exists, turns it into an ItemDto through the MapStruct mapper. Both collaborators arrive
 * through the constructor and are only read after that.
 */
package org.garretro.domain.controller.rest;

import org.garretro.domain.general.dto.user.ItemDto;
import org.garretro.domain.general.mapstruct.mappers.MapStructMapper;
import org.garretro.domain.general.repository.ItemRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/items")
public class ItemController {

	private MapStructMapper mapstructMapper;
	private ItemRepository itemRepository;
	
	@Autowired
    public ItemController(MapStructMapper mapstructMapper, ItemRepository itemRepository) {
    	this.mapstructMapper = mapstructMapper;
    	this.itemRepository = itemRepository;
    }
	
	/**
	 * The Optional from findById picks the reply: a present entity gives 200 with the mapped body,
	 * an empty one gives 404 with no body. The 404 response is built by orElse on every call, even
	 * when it is not used.
	 */
	@GetMapping("/{id}")
    public ResponseEntity<ItemDto> getById(@PathVariable("id") int id) {
        return itemRepository.findById(id).map(book -> new ResponseEntity<ItemDto>(mapstructMapper.bookToBookDto(book), HttpStatus.OK))
        		.orElse(new ResponseEntity<ItemDto>(HttpStatus.NOT_FOUND));
    }
}
