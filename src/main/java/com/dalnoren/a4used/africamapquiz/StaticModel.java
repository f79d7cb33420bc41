/*
 * Holds one question: a country name and a map drawable id, both set once in the constructor and
 * exposed only through getters.
 */
package com.dalnoren.a4used.africamapquiz;

/**
 * One question: a country's name and the drawable id of its map.
 */
public class StaticModel {
    private String name;
    private int image;

    public StaticModel(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
