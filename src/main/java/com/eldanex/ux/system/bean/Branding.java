/*
 * Serializable bean pairing a branding identifier with a name, locale and country, with Lombok
 * accessors.
 */
package com.eldanex.ux.system.bean;

import com.eldanex.ux.common.bean.BrandingIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class Branding implements Serializable {
	private BrandingIdentifier id;
	private String name;
	private String locale;
	private String country;
}
