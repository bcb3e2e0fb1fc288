/*
 * Groups a named bucket of images with its item list and a count.
 */
package com.cybevex;

import java.util.List;

public class ImageBucket {
	/** 照片总数*/
	public int count = 0;
	
	public String bucketName;
	public List<ImageItem> imageList;
}
