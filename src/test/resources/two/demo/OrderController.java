/*
 * Fixture controller for /order/count, documented so strict runs accept it.
 */
package demo;

/**
 * Orders
 */
@RestController
@RequestMapping("/order")
public class OrderController {

    /**
     * Count the orders
     */
    @GetMapping("/count")
    public int count() {
        return 0;
    }
}
