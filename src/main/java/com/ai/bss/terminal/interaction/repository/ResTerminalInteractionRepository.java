/*
 * Spring Data JPA repository for terminal interaction records, whose finder queries are derived
 * from method names. The product, message spec and status lookup is cached, and saving or deleting
 * a record clears that whole cache.
 */
package com.ai.bss.terminal.interaction.repository;

import com.ai.bss.terminal.interaction.model.ResTerminalInteractionDTO;

import java.io.Serializable;
import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Repository;

@Repository
public interface ResTerminalInteractionRepository extends JpaRepository<ResTerminalInteractionDTO, Serializable>,
    JpaSpecificationExecutor<ResTerminalInteractionDTO> {

	/**
	 * The cache key joins the three arguments with underscores, so product 5, spec 7 and status
	 * "A" give the key "5_7_A".
	 */
	@Cacheable(value = "ResTerminalInteraction", key = "#p0+'_'+#p1+'_'+#p2")
	List<ResTerminalInteractionDTO> findByProductIdAndMessageSpecIdAndTerminalInterStatus(Long productId,
			Long messageSpecId, String terminalInterStatus);

	ResTerminalInteractionDTO findByTerminalInterCode(String terminalInterCode);

	ResTerminalInteractionDTO findByTerminalInterId(Long terminalInterId);

	/**
	 * All entries are evicted, not one key, because a saved record may change any of the three
	 * keyed fields.
	 */
	@Override
	@Caching(evict = { @CacheEvict(value = "ResTerminalInteraction", allEntries = true) })
	@NonNull
	<S extends ResTerminalInteractionDTO> S save(@NonNull S entity);

	@Override
	@Caching(evict = { @CacheEvict(value = "ResTerminalInteraction", allEntries = true) })
	void delete(@NonNull ResTerminalInteractionDTO entity);

	List<ResTerminalInteractionDTO> findByTerminalInterName(String terminalInterName);

	/**
	 * Returns records with this name other than the record with the given id.
	 */
	List<ResTerminalInteractionDTO> findByTerminalInterNameAndTerminalInterIdNot(String terminalInterName,
																				 Long terminalInterId);
}
