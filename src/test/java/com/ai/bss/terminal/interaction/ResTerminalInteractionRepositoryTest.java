/*
 * Checks the repository's finders against a full Spring Boot context, and that the product, spec
 * and status list query is cached yet refreshed after saves and deletes.
 */
package com.ai.bss.terminal.interaction;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.bss.terminal.interaction.model.ResTerminalInteractionDTO;
import com.ai.bss.terminal.interaction.repository.ResTerminalInteractionRepository;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ResTerminalInteractionRepositoryTest {

	@Autowired
	ResTerminalInteractionRepository repository;

	/**
	 * Every saved row shares product 1, spec 2, status A and name n, so each one matches find().
	 */
	ResTerminalInteractionDTO save(String code) {
		var dto = new ResTerminalInteractionDTO();
		dto.setTerminalInterCode(code);
		dto.setTerminalInterName("n");
		dto.setProductId(1L);
		dto.setMessageSpecId(2L);
		dto.setTerminalInterStatus("A");
		return repository.save(dto);
	}

	List<ResTerminalInteractionDTO> find() {
		return repository.findByProductIdAndMessageSpecIdAndTerminalInterStatus(1L, 2L, "A");
	}

	@Test
	void savesFindsAndEvicts() {
		var a = save("a");
		// Expects the very same list object twice, which holds only when the second call is served
		// from a cache.
		assertSame(find(), find());
		// Saving b must clear that cached list, or the next find() would still return only a.
		var b = save("b");
		assertEquals(List.of(a, b), find());
		assertEquals(b, repository.findByTerminalInterCode("b"));
		assertEquals(a, repository.findByTerminalInterId(a.getTerminalInterId()));
		assertNull(repository.findByTerminalInterId(-1L));
		assertEquals(List.of(a, b), repository.findByTerminalInterName("n"));
		// Excluding a's id leaves only b among the rows named n.
		assertEquals(List.of(b), repository.findByTerminalInterNameAndTerminalInterIdNot("n", a.getTerminalInterId()));
		repository.delete(b);
		// Deleting b must also clear the cached list, leaving only a.
		assertEquals(List.of(a), find());
	}
}
