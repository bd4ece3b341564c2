/*
 * Holds a name, the datex string and an integer id, which are set once by the constructor and only
 * read afterwards.
 */
package com.rennovik.voc;

public class ListModel {

	private String name;
	private String datex;
	private int id;

	public ListModel(String name, String datex, int id) {
		this.name = name;
		this.datex = datex;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getDatex() {
		return datex;
	}

	public int getId() {
		return id;
	}
}
