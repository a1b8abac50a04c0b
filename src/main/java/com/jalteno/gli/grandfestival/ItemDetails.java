/*
 * Holds the text and image number for one hotel row, filled through setters and read by
 * ItemListBaseAdapter when it binds a list row; every field stays null or zero until it is set.
 */
package com.jalteno.gli.grandfestival;

/**
 * One hotel row of HotelInfo's list.
 */
public class ItemDetails {
    private String name;
    private String itemDescription;
    private String distance;
    /**
     * One-based: ItemListBaseAdapter shows imgid[imageNumber - 1], so valid values run from 1 to
     * 19.
     */
    private int imageNumber;
    /**
     * Kept as a string; the adapter parses it with Float.parseFloat, so it must hold a number such
     * as "3.8".
     */
    private String rating;
    private String textContact;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }

    public String getrating() {
        return rating;
    }

    public void setrating(String rating) {
        this.rating = rating;
    }

    public String getTextContact() {
        return textContact;
    }

    public void setTextContact(String textContact) {
        this.textContact = textContact;
    }
}
