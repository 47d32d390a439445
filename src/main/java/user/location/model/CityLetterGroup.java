package user.location.model;

import java.io.Serializable;
import java.util.List;

/**
 * city group
 */
public class CityLetterGroup implements Serializable {
    /**
     * first letter of apha
     */
    public String letter;

    /**
     * city list of the letter mapping
     */
    public List<CityEntry> cityList;

    /**
     * Returns cityList
     *
     * @return cityList
     */
    public List<CityEntry> getCityList() {
        // May be null if never set; CityLetterAdapter passes it straight to its inner adapter.
        return cityList;
    }

    /**
     * City list setter.
     *
     * @param cityList city list
     */
    public void setCityList(List<CityEntry> cityList) {
        this.cityList = cityList;
    }

    /**
     * Returns letter.
     *
     * @return letter.
     */
    public String getLetter() {
        return letter;
    }

    /**
     * letter setter.
     *
     * @param letter letter
     */
    public void setLetter(String letter) {
        this.letter = letter;
    }
}
