/*
 * Feeds a wheel picker from one Ans4AreaRltData tree of provinces, cities and districts.
 * setAreaData picks the tree and the level shown. setSelectedArea names the province and city
 * whose children the lower levels list, and both must be called before the wheel asks for counts
 * or text. getItemsCount and getItemText walk the tree the same way, matching parents by short
 * name.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;

import com.velderel.pbook.bean.area.Ans4AreaRltData;
import com.velderel.pbook.bean.area.AreaItem;
import com.velderel.pbook.bean.area.CityAreaItem;
import com.velderel.pbook.bean.area.ProvinceAreaItem;

import wheel.AbstractWheelAdapter;

public class AreaWheelAdapter extends AbstractWheelAdapter {
    public final static int LEVEL_PROVINCE = 1;
    public final static int LEVEL_CITY = 2;
    public final static int LEVEL_DISTRICT = 3;

    public Ans4AreaRltData areaData;
    /**
     * Holds one of the LEVEL_ constants; any other value gives a count of 0 and null text.
     */
    public int level;

    public String provinceName;
    public String cityName;

    public void setAreaData(Ans4AreaRltData areaData, int level) {
        this.areaData = areaData;
        this.level = level;
    }

    public void setSelectedArea(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    @Override
    public int getItemsCount() {
        if (this.level == LEVEL_PROVINCE) {
            return areaData.getList().size();
        }

        // The city level lists the cities of the first province whose short name equals
        // provinceName; with no match the count falls through to 0.
        if (this.level == LEVEL_CITY) {
            for (ProvinceAreaItem areaItem : areaData.getList()) {
                if (areaItem.getShort_name().equals(provinceName)) {
                    return areaItem.getArealist().size();
                }
            }
        }

        // The district level needs both names: for example provinceName "A" and cityName "B" count
        // the districts of city B inside province A, and a city B under another province is
        // skipped.
        if (this.level == LEVEL_DISTRICT) {
            for (ProvinceAreaItem areaItem : areaData.getList()) {
                if (!areaItem.getShort_name().equals(provinceName))
                    continue;
                for (CityAreaItem cityItem : areaItem.getArealist()) {
                    if (cityItem.getShort_name().equals(cityName)) {
                        return cityItem.getArealist().size();
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (this.level == LEVEL_PROVINCE) {
            return ((ProvinceAreaItem) areaData.getList().get(index)).getShort_name();
        }

        // Uses the same lookup as getItemsCount, so indexes below that count stay in range; no
        // matching province or city returns null.
        if (this.level == LEVEL_CITY) {
            for (ProvinceAreaItem areaItem : areaData.getList()) {
                if (areaItem.getShort_name().equals(provinceName)) {
                    return ((CityAreaItem) areaItem.getArealist().get(index)).getShort_name();
                }
            }
        }

        if (this.level == LEVEL_DISTRICT) {
            for (ProvinceAreaItem areaItem : areaData.getList()) {
                if (!areaItem.getShort_name().equals(provinceName))
                    continue;
                for (CityAreaItem cityItem : areaItem.getArealist()) {
                    if (cityItem.getShort_name().equals(cityName)) {
                        return ((AreaItem) cityItem.getArealist().get(index))
                                .getShort_name();
                    }
                }
            }
        }
        return null;
    }

    public AreaWheelAdapter(Context context) {
        super(context);
    }

    public AreaWheelAdapter(Context context, int currentItem, int maxsize) {
        super(context, currentItem, maxsize);
    }

    public AreaWheelAdapter(Context context, int wheelViewCurrentItem) {
        super(context, wheelViewCurrentItem);
    }
}
