// Stand-in for com.kodmap:image-popup (not served here): one image of the popup gallery.
package com.kodmap.app.library.model;

public class BaseItem {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
