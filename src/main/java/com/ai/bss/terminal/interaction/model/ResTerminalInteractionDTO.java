/*
 * JPA entity recording a terminal interaction's code, name, status, product and message spec.
 */
package com.ai.bss.terminal.interaction.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import lombok.Data;

@Entity
@Data
public class ResTerminalInteractionDTO {

	/**
	 * Left null on new objects; the persistence provider assigns it on save.
	 */
	@Id
	@GeneratedValue
	private Long terminalInterId;

	private String terminalInterCode;

	private String terminalInterName;

	private Long productId;

	private Long messageSpecId;

	private String terminalInterStatus;
}
