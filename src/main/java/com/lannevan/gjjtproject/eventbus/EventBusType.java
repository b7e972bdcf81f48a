/*
 * Only the constructors set the status and optional payload, and there are no setters; the
 * one-argument form leaves the payload null.
 */
package com.lannevan.gjjtproject.eventbus;

/**
 * EventBus事件：status取EventStatus中的值，object为附带的数据（如108时的分类位置）
 */
public class EventBusType {

    private int status;
    private Object object;

    public EventBusType(int status) {
        this.status = status;
    }

    public EventBusType(int status, Object object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }
}
