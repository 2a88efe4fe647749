/*
 * Abstract base that adds no members of its own to its superclass a_2.
 */
package com.ax.hud.compass.databases;

import a.a.c.a.a_2;

public abstract class DBManager extends a_2 {
}
