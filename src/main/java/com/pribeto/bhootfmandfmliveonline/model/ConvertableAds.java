/*
 * Plain mutable holder that pairs an image string with a URL string.
 */
package com.pribeto.bhootfmandfmliveonline.model;

public class ConvertableAds {
    public String image;
    public String url;
}
