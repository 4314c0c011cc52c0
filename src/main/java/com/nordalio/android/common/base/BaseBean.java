package com.nordalio.android.common.base;

import java.io.Serializable;

/**
 * 实体类的基类
 */
public class BaseBean implements Serializable {
}
