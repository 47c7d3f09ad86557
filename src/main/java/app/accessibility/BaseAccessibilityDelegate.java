/*
 * Abstract subclass of B.h that adds no members of its own.
 */
package app.accessibility;

public abstract class BaseAccessibilityDelegate extends B.h
{
}
