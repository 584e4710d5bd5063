// Stand-in for ViewPager2's page-back click handler holder.
package D7

class a_2(val X: P2.m_2)
