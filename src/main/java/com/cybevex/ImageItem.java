/*
 * Serializable record of one image: its id, local path, thumbnail path and selection flag.
 */
package com.cybevex;

import java.io.Serializable;

public class ImageItem implements Serializable{
	public String imageId;
	//本地路径
	public String imagePath;
	//缩略图地址。
	public String thumbnailPath;
	//选择状态。
	public boolean isSelected = false;

	
}
