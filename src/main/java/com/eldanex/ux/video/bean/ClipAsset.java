/*
 * Serializable clip request naming a source asset, a clip type, and double start and end values
 * that default to zero.
 */
package com.eldanex.ux.video.bean;

import com.eldanex.ux.common.bean.AssetIdentifier;

import java.io.Serializable;

@lombok.Getter @lombok.Setter
public class ClipAsset implements Serializable {
	private AssetIdentifier sourceAssetIdentifier;
	private String name;
	private ClipTypeIdentifier clipTypeIdentifier;
	private double start;
	private double end;
}
