/*
 * Repository object bean that serves both plain objects and containers, told apart by the
 * container flag. Metadata and every list field start as empty collections rather than null, so a
 * fresh instance accepts entries without null checks.
 */
package com.eldanex.ux.object.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@lombok.Getter @lombok.Setter
public class DAMObject implements Serializable {
	private String id;
	private String name;
	private boolean container;
	private String containerType;
	private String contentType;
	private Map<String, String> metadata = new HashMap<>();
	private List<String> childIds = new ArrayList<>();
	private List<String> securityPolicyIds = new ArrayList<>();
	private List<String> categoryIds = new ArrayList<>();
	private String checkedOutBy;
	private String lockedBy;
	private List<String> subscriberIds = new ArrayList<>();
	private boolean deleted;
}
