package com.nordalio.android.index.home.bean;

/**
 * 搜索历史的一条关键字
 */
public class KeyWordsHositoryBean {
    private String keyWords;

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
