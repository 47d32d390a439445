/*
 * Declares one shared string key constant that every implementing class inherits, and makes those
 * classes Serializable.
 */
package app.data.action;

import java.io.Serializable;

public interface ActionConstants extends Serializable {
    String DATA_ACTION = "DATA_ACTION";
}
