/*
 * Base string identifier extended by the typed identifier beans; under JAXB the id is written as
 * the element's text content.
 */
package com.eldanex.ux.common.bean;

import java.io.Serializable;
import java.util.Objects;
import javax.xml.bind.annotation.XmlValue;

public class Identifier implements Serializable {
	private String id;

	public Identifier() {
	}

	public Identifier(String id) {
		this.id = id;
	}

	@XmlValue
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object other) {
		// Subclasses with the same id compare equal across types, and two null ids also match.
		return other instanceof Identifier && Objects.equals(id, ((Identifier) other).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return id;
	}
}
