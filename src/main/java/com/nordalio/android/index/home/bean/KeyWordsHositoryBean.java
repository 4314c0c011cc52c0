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

    /** Two entries are the same keyword when their texts match; the history keeps each once. */
    @Override
    public boolean equals(Object o) {
        return o instanceof KeyWordsHositoryBean
                && java.util.Objects.equals(keyWords, ((KeyWordsHositoryBean) o).keyWords);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(keyWords);
    }
}
