/*
 * Serializable preference bean with an identifier and three value slots: string, Boolean and
 * metadata collection. The Boolean is boxed, so it can be null.
 */
package com.eldanex.ux.userpreference.bean;

import com.eldanex.ux.common.bean.UserPreferenceIdentifier;
import com.eldanex.ux.metadata.bean.MetadataCollection;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class UserPreference implements Serializable {
	private UserPreferenceIdentifier id;
	private String stringValue;
	private Boolean booleanValue;
	private MetadataCollection displayedFieldsValue;
}
