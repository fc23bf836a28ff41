/*
 * Plain mutable holder for a title string, an image string and a file string.
 */
package com.pribeto.bhootfmandfmliveonline.model;

public class ConvertableFM {
    public String title;
    public String image;
    public String file;
}
