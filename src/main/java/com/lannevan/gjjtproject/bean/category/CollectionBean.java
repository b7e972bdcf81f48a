/*
 * Holds a count and a boolean flag in a Serializable object. Plain getters and setters read and
 * write them, and toString prints both fields.
 */
package com.lannevan.gjjtproject.bean.category;

import java.io.Serializable;

public class CollectionBean implements Serializable {

  private int count;
  private boolean isDid;

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public boolean isIsDid() {
    return isDid;
  }

  public void setIsDid(boolean isDid) {
    this.isDid = isDid;
  }

  @Override public String toString() {
    return "CollectionBean{" +
        "count=" + count +
        ", isDid=" + isDid +
        '}';
  }
}
