/*
 * Declares an abstract class with no fields or methods.
 */
package jeus.tool.webadmin.plugin;

public abstract class JPluginSupport {
}
