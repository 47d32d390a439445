/*
 * Serializable pairing of a City with an alias string. The adapters and click handlers in this
 * package read only the City, using it for the displayed name and the selection.
 */
package user.location.model;

import com.calvera.baselibrary.model.base.entity.City;

import java.io.Serializable;

/**
 * city entry
 */
public class CityEntry implements Serializable {
    /**
     * City alias
     */
    public String alias;

    /**
     * City reference
     */
    public City city;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

}
