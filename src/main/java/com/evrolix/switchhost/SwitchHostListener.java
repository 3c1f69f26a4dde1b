/*
 * Callback that receives the type and the new host whenever the manager switches a type's host.
 */
package com.evrolix.switchhost;

public interface SwitchHostListener {

    void updateHost(String type, String host);
}
