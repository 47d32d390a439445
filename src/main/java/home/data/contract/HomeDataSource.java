/*
 * Declares an empty contract for home data sources; with no methods, implementing it only marks a
 * type.
 */
package home.data.contract;

public interface HomeDataSource {

}
