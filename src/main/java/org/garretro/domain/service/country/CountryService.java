/*
 * Declares a class with no members.
 */
package org.garretro.domain.service.country;

public class CountryService {
}
