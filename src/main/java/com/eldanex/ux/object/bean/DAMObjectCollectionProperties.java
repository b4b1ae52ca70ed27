package com.eldanex.ux.object.bean;

import com.eldanex.ux.common.bean.MetadataIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class DAMObjectCollectionProperties implements Serializable {
	private DAMObjectCollectionIdentifier collectionIdentifier;
	private int totalCount;
	private List<MetadataIdentifier> fields = new ArrayList<>();
}
