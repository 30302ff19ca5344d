/*
 * A File type for camera shots that only this package can construct.
 */
package com.obronex.easytowards.utils;

import java.io.File;

/**
 * 拍照得到的图片文件
 */
public class ImageFile extends File {

	ImageFile(String path) {
		super(path);
	}
}
