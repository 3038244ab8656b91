/*
 * Empty generic base type for table classes, with no members or behavior.
 */
package app.db;

public abstract class AbstractTable<T>
{

}
