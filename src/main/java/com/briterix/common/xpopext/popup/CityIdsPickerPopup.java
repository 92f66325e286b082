/*
 * Shows a bottom popup with linked province and city wheels built from CityRepository's province
 * list, taken from its cache when that is filled and loaded through its callback otherwise.
 * showProvinces turns that list into CityBean objects plus the matching name lists for the wheels,
 * all kept in the same order so a wheel index is also an index into provinces. Each wheel move
 * reports the chosen pair through onCityChange, and confirm sends it through onCityConfirm before
 * closing. Both skip the listener whenever an index has no bean.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.briterix.common.R;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.xpopext.bean.CityBean;
import com.briterix.common.xpopext.listener.CityIdsPickerListener;
import com.briterix.common.xpopext.listener.OnOptionsSelectListener;
import com.briterix.common.xpopext.view.WheelOptions;
import com.briterix.main.util.CityRepository;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;

/**
 * Province and city wheels (linked) filled from the city asset. Confirm hands the chosen
 * province and city beans, ids included, to the listener.
 */
public class CityIdsPickerPopup extends BottomPopupView {

    private WheelOptions<String> wheelOptions;
    /**
     * Parallel to options1Items and options2Items: entry i of each list describes the same
     * province.
     */
    private final List<CityBean> provinces = new ArrayList<>();
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();
    private CityIdsPickerListener cityPickerListener;
    /**
     * The public style fields are read only in onCreate, so changes must be made before the popup
     * is created.
     */
    public int dividerColor = 0xffd5d5d5;//分割线颜色
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;//分割线以外的文字颜色
    public int textColorCenter = 0xff2a2a2a;//分割线之间的文字颜色

    public CityIdsPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_city_picker;
    }

    public void setCityPickerListener(CityIdsPickerListener listener) {
        this.cityPickerListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the list has loaded, provinces is empty, so provinceAt returns null and
                // confirm only closes the popup.
                int[] options = wheelOptions.getCurrentItems();
                CityBean province = provinceAt(options[0]);
                CityBean.City2Bean city = cityAt(province, options[1]);
                if (cityPickerListener != null && province != null && city != null) {
                    cityPickerListener.onCityConfirm(province, city, v);
                }
                dismiss();
            }
        });
        // Rows are not restored: choosing a new province resets the city wheel to its first row.
        wheelOptions = new WheelOptions<>(this, false);
        wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                CityBean province = provinceAt(options1);
                CityBean.City2Bean city = cityAt(province, options2);
                if (cityPickerListener != null && province != null && city != null) {
                    cityPickerListener.onCityChange(province, city);
                }
            }
        });
        wheelOptions.setTextContentSize(16);
        wheelOptions.setItemsVisible(7);
        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);
        wheelOptions.setDividerColor(dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(textColorCenter);
        wheelOptions.isCenterLabel(false);
        wheelOptions.setLinkage(true);

        CityRepository repository = CityRepository.getInstance();
        // A non-empty cache is shown at once; an empty or null one triggers a load, and a null
        // result leaves the wheels empty.
        if (repository.getProvinces() != null && !repository.getProvinces().isEmpty()) {
            showProvinces(repository.getProvinces());
        } else {
            repository.loadCities(new CommonCallback<ArrayList<Province>>() {
                @Override
                public void callback(ArrayList<Province> list) {
                    if (list != null) {
                        showProvinces(list);
                    }
                }
            });
        }
    }

    private CityBean provinceAt(int index) {
        // Out-of-range indexes, including any from an empty wheel, give null rather than throwing.
        return index >= 0 && index < provinces.size() ? provinces.get(index) : null;
    }

    private static CityBean.City2Bean cityAt(CityBean province, int index) {
        if (province == null || index < 0 || index >= province.getCities().size()) {
            return null;
        }
        return province.getCities().get(index);
    }

    private void showProvinces(List<Province> list) {
        // Cleared first so a second call replaces the wheels' data instead of appending to it.
        provinces.clear();
        options1Items.clear();
        options2Items.clear();
        for (Province p : list) {
            CityBean bean = new CityBean();
            bean.setAreaId(p.getAreaId());
            bean.setAreaName(p.getAreaName());
            List<String> names = new ArrayList<>();
            // A province without cities still gets a row, with an empty city wheel; choosing it
            // gives a null city, so no callback fires.
            if (p.getCities() != null) {
                for (City c : p.getCities()) {
                    CityBean.City2Bean city = new CityBean.City2Bean();
                    city.setAreaId(c.getAreaId());
                    city.setAreaName(c.getAreaName());
                    bean.getCities().add(city);
                    names.add(c.getAreaName());
                }
            }
            provinces.add(bean);
            options1Items.add(bean.getAreaName());
            options2Items.add(names);
        }
        // No third-level list is given, so the third wheel is hidden.
        wheelOptions.setPicker(options1Items, options2Items, null);
        // Also loads the first province's cities into the second wheel.
        wheelOptions.setCurrentItems(0, 0, 0);
    }
}
