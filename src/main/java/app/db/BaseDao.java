package app.db;

/**
 * Common base of the DAOs. Each subclass supplies its own save.
 */
public abstract class BaseDao<T>
{

    public abstract boolean save(T t);

}
