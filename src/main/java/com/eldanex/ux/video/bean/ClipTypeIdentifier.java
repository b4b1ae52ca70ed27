package com.eldanex.ux.video.bean;

import com.eldanex.ux.common.bean.Identifier;

public class ClipTypeIdentifier extends Identifier {
	public ClipTypeIdentifier() {
	}

	public ClipTypeIdentifier(String id) {
		super(id);
	}
}
