/*
 * Boots the whole application in the test JVM and drives it two ways: MockMvc for controller and
 * security checks, and TestRestTemplate over real HTTP for the rendered index.xhtml page. Each
 * request mostly carries its own admin credentials, so no test depends on another's login. Added
 * rows get a System.nanoTime suffix to stay distinct from rows left by earlier runs. One test
 * changes JVM-wide proxy properties and restores them before it returns.
 */
package org.garretro.domain;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.response.SecurityMockMvcResultMatchers.authenticated;
import static org.springframework.security.test.web.servlet.response.SecurityMockMvcResultMatchers.unauthenticated;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.garretro.domain.database.project.ERP.database.entity.book.Book;
import org.garretro.domain.general.repository.ItemRepository;
import org.garretro.domain.spring.app.config.ApplicationConfiguration;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

import com.sun.net.httpserver.HttpServer;

/** The pages and services, through the running program on its own port 8081 (ProjectView calls it there), with MariaDB's seeded login. */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class ApplicationTests {

	static final String PASSWORD = "<password>";

	@Autowired
	MockMvc mvc;

	@Autowired
	TestRestTemplate rest;

	@Autowired
	ItemRepository itemRepository;

	/**
	 * Attached per request, so every MockMvc call sends its own credentials and needs no session.
	 */
	static RequestPostProcessor admin() {
		return httpBasic("admin", PASSWORD);
	}

	@Test
	void mainPagesShowTitleAndHomeLink() throws Exception {
		// content().string compares the whole body exactly, so both paths must return only the
		// title followed by the home link.
		for (String path : new String[] { "/", "/info" }) {
			mvc.perform(get(path).with(admin()))
					.andExpect(content().string(ApplicationConfiguration.TITLE + "<br><a href=\"index.xhtml\">Home</a>"));
		}
	}

	@Test
	void projectControllerWelcomesAndListsCountries() throws Exception {
		// "/project" + "/project/" combines to "/project/": the second pattern matches the first
		for (String path : new String[] { "/project/info", "/project/" }) {
			mvc.perform(get(path).with(admin())).andExpect(content().string("Welcome from Project Controller"));
		}
		// content().json compares leniently: these three ids and names must be present, but extra
		// entries would still pass.
		mvc.perform(get("/project/countries").with(admin()))
				.andExpect(content().json("{\"1\":\"Test1\",\"2\":\"Test2\",\"3\":\"Test3\"}"));
	}

	@Test
	void addedProjectIsListed() throws Exception {
		String name = "Project " + System.nanoTime();
		// csrf() supplies the token Spring Security requires on this POST; the same call without
		// it is refused below.
		mvc.perform(post("/project/add").param("name", name).with(admin()).with(csrf())).andExpect(status().isOk());
		for (String path : new String[] { "/project/projects", "/project/projectsall" }) {
			mvc.perform(get(path).with(admin())).andExpect(jsonPath("$[*].name", hasItem(name)));
		}
		// a link (GET) or a post without the CSRF token adds nothing
		mvc.perform(get("/project/add").param("name", name + " link").with(admin())).andExpect(status().isMethodNotAllowed());
		mvc.perform(post("/project/add").param("name", name + " forged").with(admin())).andExpect(status().is4xxClientError());
		// With name "Project 123" the rejected names are "Project 123 link" and "Project 123
		// forged"; startsWith(name + " ") matches both, while "Project 123" itself lacks the
		// trailing space and does not match.
		mvc.perform(get("/project/projects").with(admin())).andExpect(jsonPath("$[*].name", not(hasItem(startsWith(name + " ")))));
	}

	@Test
	void booksAreListedAndMappedToItems() throws Exception {
		Book book = new Book();
		book.setTitle("Title " + System.nanoTime());
		book.setAuthor("Jane Example");
		// save returns the row with its database-generated id, which the /items path below needs.
		book = itemRepository.save(book);
		mvc.perform(get("/project/books").with(admin())).andExpect(jsonPath("$[*].title", hasItem(book.getTitle())));
		mvc.perform(get("/items/" + book.getId()).with(admin()))
				.andExpect(jsonPath("$.id").value(book.getId()))
				.andExpect(jsonPath("$.title").value(book.getTitle()))
				.andExpect(jsonPath("$.author").value("Jane Example"));
	}

	@Test
	void lineChartDataComesFromChartJsonInKeyOrder() throws Exception {
		// Exact text: keys come as 5, 10, 15, 20, 25 because DataService keeps them in an
		// Integer-keyed TreeMap, and values print as doubles, so 17 shows as 17.0.
		mvc.perform(get("/project/data").with(admin()))
				.andExpect(content().string("{\"5\":12.5,\"10\":17.0,\"15\":9.75,\"20\":21.0,\"25\":18.25}"));
	}

	@Test
	void loginGuardsTheProgram() throws Exception {
		// Without credentials an HTML request is redirected to the login page, while other
		// requests get 401.
		mvc.perform(get("/").accept(MediaType.TEXT_HTML)).andExpect(redirectedUrl("http://localhost/login"));
		mvc.perform(get("/")).andExpect(status().isUnauthorized());
		mvc.perform(get("/").with(httpBasic("admin", "wrong"))).andExpect(status().isUnauthorized());
		mvc.perform(formLogin().user("admin").password("wrong")).andExpect(unauthenticated());
		// The session is taken from the login request itself, so later calls reuse its
		// authentication; after logout the same session no longer grants access.
		MockHttpSession session = (MockHttpSession) mvc.perform(formLogin().user("admin").password(PASSWORD))
				.andExpect(authenticated()).andReturn().getRequest().getSession();
		mvc.perform(get("/info").session(session)).andExpect(status().isOk());
		mvc.perform(post("/logout").with(csrf()).session(session));
		mvc.perform(get("/info").session(session)).andExpect(status().isUnauthorized());
	}

	@Test
	void homePageShowsMenuAndProjects() throws Exception {
		String name = "Project " + System.nanoTime();
		mvc.perform(post("/project/add").param("name", name).with(admin()).with(csrf()));
		// Fetched over real HTTP on the defined port; the project added just before must appear as
		// a table cell.
		String page = rest.withBasicAuth("admin", PASSWORD).getForObject("/index.xhtml", String.class);
		assertThat(page).contains(ApplicationConfiguration.TITLE, "<td>" + name + "</td>");
		ApplicationConfiguration.menuLink.forEach((label, path) -> assertThat(page).contains("<a href=\"" + path + "\">" + label + "</a>"));
	}

	@Test
	void vatCheckAsksViesThroughTheProxy() throws Exception {
		// Port 0 lets the system choose a free port, read back below through getAddress.
		HttpServer vies = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		vies.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			// Acting as a proxy, the server receives absolute request URIs, so getHost gives the
			// target host, echoed with its path and query.
			byte[] body = ("asked " + uri.getHost() + uri.getPath() + "?" + uri.getQuery()).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		vies.start();
		// These properties are JVM-wide and the application runs in this JVM, so its outgoing HTTP
		// reaches this local server.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(vies.getAddress().getPort()));
		try {
			String page = rest.withBasicAuth("admin", PASSWORD).getForObject("/index.xhtml?vatNumber=100&countryCode=DE", String.class);
			// The echo reaches the page HTML-escaped, so the query's & appears as &amp;.
			assertThat(page).contains("asked ec.europa.eu/taxation_customs/vies/checkVatTestService.wsdl?vatNumber=100&amp;countryCode=DE");
		} finally {
			// Cleared in finally so that even a failed assertion leaves later tests unproxied.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			vies.stop(0);
		}
	}
}
