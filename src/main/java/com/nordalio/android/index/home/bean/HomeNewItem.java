package com.nordalio.android.index.home.bean;

//分类item
public class HomeNewItem {
}
