/*
 * MapStruct generates a Spring bean implementing this, copying Book properties to ItemDto by
 * matching names.
 */
package org.garretro.domain.general.mapstruct.mappers;

import org.garretro.domain.database.project.ERP.database.entity.book.Book;
import org.garretro.domain.general.dto.user.ItemDto;
import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface MapStructMapper {

	ItemDto bookToBookDto(Book book);
}
