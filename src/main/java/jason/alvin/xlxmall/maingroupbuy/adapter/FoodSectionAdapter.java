package jason.alvin.xlxmall.maingroupbuy.adapter;

/**
 * 菜品分组适配器。OrderSeatAndFoodActivity only declares a field of this type and never creates
 * one (its lists use FoodSortAdapter and ShopProductAdapter).
 */
public class FoodSectionAdapter {
}
